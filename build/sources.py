#!/usr/bin/env python3
"""Edits pom.xml's list of the sources that have not joined the build yet (the not-yet-built excludes).

usage: python3 build/sources.py add PATH...      PATH: files or folders under src/main/java to build
       python3 build/sources.py remove PATH...   take them out again
       python3 build/sources.py list             the files in the build
The list is rewritten from the set of files in the build: a folder with none of them in it is one
`folder/**` line, any other file left out is a line of its own."""
import os, re, sys
top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
root, pom_path = os.path.join(top, 'src/main/java'), os.path.join(top, 'pom.xml')
BEGIN, END = '<!-- BEGIN not-yet-built -->', '                    <!-- END not-yet-built -->'
files = sorted(os.path.relpath(os.path.join(d, f), root) for d, _, fs in os.walk(root) for f in fs)
pom = open(pom_path).read()
excluded = re.findall(r'<exclude>(.*?)</exclude>', pom[pom.index(BEGIN):pom.index(END)])
def out(f):
    return any(f == e or (e.endswith('/**') and f.startswith(e[:-2])) for e in excluded)
inb = {f for f in files if not out(f)}
cmd, args = sys.argv[1], [a.rstrip('/') for a in sys.argv[2:]]
def matching(a):
    a = os.path.relpath(os.path.abspath(a), root) if os.path.exists(a) else a
    return [f for f in files if f == a or f.startswith(a + '/')]
for a in args:
    m = matching(a)
    if not m:
        sys.exit('no such source: ' + a)
    inb = inb | set(m) if cmd == 'add' else inb - set(m)
if cmd == 'list':
    print('\n'.join(sorted(inb))); sys.exit()
lines = []
def walk(rel):
    for name in sorted(os.listdir(os.path.join(root, rel))):
        r = os.path.join(rel, name) if rel else name
        if os.path.isdir(os.path.join(root, r)):
            if any(f.startswith(r + '/') for f in inb): walk(r)
            else: lines.append(r + '/**')
        elif r not in inb:
            lines.append(r)
walk('')
s = pom.index(BEGIN) + len(BEGIN)
body = ''.join('\n                    <exclude>%s</exclude>' % l for l in lines) + '\n'
open(pom_path, 'w').write(pom[:s] + body + pom[pom.index(END):])
print('%d files in the build, %d exclude lines' % (len(inb), len(lines)))
